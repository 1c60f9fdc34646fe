/*
 * Stand-in for Tencent's IM SDK (TIM, not served): a custom element (its data; ext and desc are not kept).
 */
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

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
    }

    public void setDesc(String desc) {
    }
}
