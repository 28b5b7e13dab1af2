/*
 * Factory that BannerView calls once per instantiated page to get a fresh page holder.
 */
package com.fenlerix.dayi.framework.widget.bannerview;

public interface VPHolderCreator<VH extends VPViewHolder> {
    VH createViewHolder();
}
