/*
 * Otto event payload whose state tells how ring playback ended.
 */
package com.valtetia.xiaohua.otto;

public class RingPlayCompleteEvent {
       //0 mp3播放完成 1 音频格式出错
       public int state;
}
