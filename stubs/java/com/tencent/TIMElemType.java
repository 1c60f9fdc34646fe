/*
 * Stand-in for Tencent's IM SDK (TIM, not served): message element kinds.
 */
package com.tencent;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video
}
