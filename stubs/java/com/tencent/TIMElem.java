/*
 * Stand-in for Tencent's IM SDK (TIM, not served): one element of a message.
 */
package com.tencent;

public class TIMElem {

    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
