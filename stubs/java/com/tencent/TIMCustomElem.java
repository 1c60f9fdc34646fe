/*
 * Stand-in for Tencent's IM SDK (TIM, not served): a custom element (data, ext, desc).
 */
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];
    private byte[] ext = new byte[0];
    private String desc = "";

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
