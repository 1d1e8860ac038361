package com.valtetia.xiaohua.otto;

/**
 * The state codes here are not the same as those in RingPlayCompleteEvent, so do not mix them up.
 */
public class RingPlayUpdateEvent {
    //0 下载开始 1 下载进度更新 2 下载完成 3 mp3播放开始，4 mp3播放完成 5 下载失败 6 音频格式出错
    public int state;
}
