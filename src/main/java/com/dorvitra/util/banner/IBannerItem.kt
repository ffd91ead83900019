/*
 * Describes a banner entry by its url and image URL.
 */
package com.dorvitra.util.banner

interface IBannerItem {
    /**
     * 获取URL
     */
    val url: String

    /**
     * 获取图片URL
     */
    val imgUrl: String
}
