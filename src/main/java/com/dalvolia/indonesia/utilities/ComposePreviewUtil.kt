/*
 * Supplies fixed sample data for Compose previews: four channel categories, three vertical-video
 * articles with cover images, one article taken from that list, and a listener whose callbacks do
 * nothing. Each function builds new objects on every call and nothing is cached or shared, so
 * previews can call them in any order.
 */
package com.dalvolia.indonesia.utilities

import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel

object ComposePreviewUtil {

    fun dummyListCategoryVerticalVideo(): List<VerticalChannel> = listOf(
        VerticalChannel("Market"),
        VerticalChannel("News"),
        VerticalChannel("Tech"),
        VerticalChannel("My Money")
    )

    /**
     * Each article's index (0, 1, 2) matches its position in the returned list, and the
     * identifiers run "123" to "125". This lets previews that read an item's index line up with
     * list positions. The contentDuration values are 72, 74 and 78.
     */
    fun dummyListVerticalVideo(): List<Article> {
        return listOf(
            Article(
                identifier = "123",
                title = "Test Video Vertical 1 Great Wall China",
                videoHls = "https://res.cloudinary.com/demo/video/upload/w_720,h_1280,c_fill/dog.mp4",
                url = "https://www.cnbcindonesia.com/market/20260805000001-1-123/test-video-vertical-1-great-wall-china",
                contentDuration = 72,
                images = listOf(
                    ModelImage(
                        cover = "https://wallpaperaccess.com/full/2713203.jpg"
                    )
                ),
                index = 0,
            ),
            Article(
                identifier = "124",
                title = "Test Video Vertical 2 Great White Shark",
                videoHls = "https://res.cloudinary.com/demo/video/upload/w_720,h_1280,c_fill/elephants.mp4",
                url = "https://www.cnbcindonesia.com/market/20260805000002-1-124/test-video-vertical-2-great-white-shark",
                contentDuration = 74,
                images = listOf(
                    ModelImage(
                        cover = "https://wallpapers.com/images/featured/1080x1920-ugd930ckdcujq44s.jpg"
                    )
                ),
                index = 1,
            ),
            Article(
                identifier = "125",
                title = "Test Video Vertical 3 Great Eye Catching and Looking for the Best Photographer in the World",
                videoHls = "https://res.cloudinary.com/demo/video/upload/w_720,h_1280,c_fill/sea_turtle.mp4",
                url = "https://www.cnbcindonesia.com/market/20260805000003-1-125/test-video-vertical-3-great-eye-catching",
                contentDuration = 78,
                images = listOf(
                    ModelImage(
                        cover = "https://wallpapercave.com/wp/wp3307160.jpg"
                    )
                ),
                index = 2,
            )
        )
    }
    /**
     * Rebuilds the whole list on every call and returns its first element, the article with
     * identifier "123" and index 0. Indexing cannot fail while that list stays non-empty.
     */
    fun dummyItemVerticalVideo(): Article = dummyListVerticalVideo()[0]

    /**
     * Every override has an empty body, so a preview can render a component that needs this
     * listener without any click or bind action doing anything.
     */
    fun dummyVerticalVideoListener(): VerticalVideoListener = object: VerticalVideoListener {
        override fun onBindVerticalVideo() {}
        override fun onClickItemVideo(items: List<Article>, position: Int) {}
        override fun onClickMoreVideo() {}
    }
}
