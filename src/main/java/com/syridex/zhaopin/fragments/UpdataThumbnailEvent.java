package com.syridex.zhaopin.fragments;

/**
 * Posted by the video editor once the last thumbnail of the video has been stored in
 * TCVideoEditerWrapper, so the screens showing the thumbnails redraw them.
 */
public class UpdataThumbnailEvent {
}
