package com.lorvovio.wallpaperthree.ui.activity.preview;

/**
 * 表情包/头像预览: the same picture, back button and favourite toggle as the wallpaper preview,
 * reading the model under WallpaperPreviewActivity.COMMON_WALLPAPER.
 */
public class EmojiOrHeadImgPreviewActivity extends WallpaperPreviewActivity {
}
