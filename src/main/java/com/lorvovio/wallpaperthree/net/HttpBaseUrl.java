/*
 * Holds address constants as mutable public statics: a base URL for the Retrofit client and three
 * JSON data addresses.
 */
package com.lorvovio.wallpaperthree.net;

public class HttpBaseUrl {
    public static String BASE_URL = "https://picupapi.tukeli.net";
    /***壁纸*/
    public static String Wallpaper_Url = "https://static-assets.example/moban/new_wallpaper_data.json";
    public static String Emoji_Url = "https://static-assets.example/moban/biaoqing_bao_data.json";
    public static String HeadImg_Url = "https://static-assets.example/moban/touxiang_wallpaper_data.json";
}
