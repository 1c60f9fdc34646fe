/*
 * Stand-in for Tencent's IM SDK (TIM, not served): conversation kinds.
 */
package com.tencent;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
