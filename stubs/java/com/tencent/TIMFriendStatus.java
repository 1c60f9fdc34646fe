/*
 * Stand-in for Tencent's IM SDK (TIM, not served): results of a friend request.
 */
package com.tencent;

public enum TIMFriendStatus {
    TIM_FRIEND_STATUS_SUCC, TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD
}
