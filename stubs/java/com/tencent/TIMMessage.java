/*
 * Stand-in for Tencent's IM SDK (TIM, not served): a message of elements.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elems = new ArrayList<TIMElem>();

    /** 0 when added; 1 for a null element */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public long getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }
}
