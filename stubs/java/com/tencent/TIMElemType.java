/*
 * Stand-in for Tencent's IM SDK (TIM, not served): message element kinds.
 */
package com.tencent;

public enum TIMElemType {
    Invalid, Custom
}
