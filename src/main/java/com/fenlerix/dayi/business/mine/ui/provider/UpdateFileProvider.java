/*
 * Subclasses the support-library FileProvider without adding or overriding any behaviour.
 */
package com.fenlerix.dayi.business.mine.ui.provider;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
