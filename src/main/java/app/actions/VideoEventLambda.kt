/*
 * Turns vertical-video player events into analytics action strings sent through the activity. Kind
 * selects mute, play/pause or progress reporting, and only the first argument is read.
 */
package app.actions

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo

class VideoEventLambda(val video: ActivityVerticalVideo, val kind: Int) :
    (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val mute = p1 as Boolean
                video.sendEventVerticalVideo("klik " + if (mute) "mute" else "unmute")
            }
            1 -> {
                val play = p1 as Boolean
                video.sendEventVerticalVideo("klik " + if (play) "play" else "pause")
            }
            else -> {
                val progress = p1 as String
                // The value "3" and "finish" get fixed labels. Any other progress text is put into
                // the template, so "25" becomes "klik 25 played".
                val action = when (progress) {
                    "3" -> "klik 3 seconds"
                    "finish" -> "klik video finished"
                    else -> "klik {{progress}} played".replace("{{progress}}", progress)
                }
                video.sendEventVerticalVideo(action)
            }
        }
    }
}
