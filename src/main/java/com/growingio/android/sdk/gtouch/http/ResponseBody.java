/*
 * Holds a response body as raw bytes and exposes it as a string, a byte array or a stream over the
 * same array.
 */
package com.growingio.android.sdk.gtouch.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ResponseBody {

    private byte[] mBody;

    public ResponseBody(byte[] body) {
        this.mBody = body;
    }

    /**
     * A null body gives null; otherwise the bytes are decoded with the platform default charset.
     */
    public String string() {
        if (mBody == null) {
            return null;
        }

        return new String(mBody);
    }

    public byte[] byteArray() {return mBody;}

    public InputStream stream() {
        return new ByteArrayInputStream(mBody);
    }

}
