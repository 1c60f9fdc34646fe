/*
 * Stand-in for Tencent's IM SDK (TIM, not served): conversation kinds.
 */
package com.tencent;

public enum TIMConversationType {
    C2C
}
