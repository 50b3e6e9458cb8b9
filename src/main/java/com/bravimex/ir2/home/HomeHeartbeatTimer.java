/*
 * A countdown started by HomeFragment for one heartbeat packet. Through the fragment's shared
 * countState it redraws the remaining time on alternate ticks, so at the fragment's 500 ms
 * interval about once a second.
 */
package com.bravimex.ir2.home;

import android.os.CountDownTimer;

import com.bravimex.ir.blesdk.ReplyPackage;

class HomeHeartbeatTimer extends CountDownTimer {

    final ReplyPackage packet;
    final HomeFragment fragment;

    HomeHeartbeatTimer(HomeFragment fragment, long millisInFuture, long countDownInterval, ReplyPackage packet) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.packet = packet;
    }

    @Override
    public void onFinish() {
        // Resets the flag so the next timer's first tick draws immediately.
        fragment.countState = 2;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // refresh the displayed time only on every other tick
        if (fragment.countState == 2) {
            fragment.showRemainingTime(millisUntilFinished, packet);
            fragment.countState -= 1;
        } else {
            fragment.countState += 1;
        }
    }

}
