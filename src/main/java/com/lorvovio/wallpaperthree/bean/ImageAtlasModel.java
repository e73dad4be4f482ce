package com.lorvovio.wallpaperthree.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One picture of the JSON lists: a wallpaper (type 0), an emoji (1) or a head image (2). The url
 * is the key, so storing a list again adds no rows.
 */
@Entity
public class ImageAtlasModel implements Serializable {
    @PrimaryKey
    @NonNull
    public String url = "";
    /** 分类 */
    public String classes;
    public int type;
    /** 浏览数 */
    public int watch;
    /** 1 = 收藏 */
    public int isLove;
}
