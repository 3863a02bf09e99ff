/*
 * Holds the current selection in one process-wide object that screens write and read directly.
 */
package common

import com.ap.apepathasala.data.api.model.ItemData

/**
 * The selection shared by the screens: the picked class, subject, chapter, topic and subtopic, and
 * the level a breadcrumb jumps back to.
 */
object ItemNames {
    /**
     * The fields start non-null, so readers need no null check before any pick.
     */
    @JvmField var selectedClass = ItemData("", "")
    @JvmField var selectedSubject = ItemData("", "")
    @JvmField var selectedChapter = ItemData("", "")
    @JvmField var selectedTopic = ItemData("", "")
    @JvmField var selectedSubTopic = ItemData("", "")
    @JvmField var itemName = ""
    @JvmField var selectedName = ""
    @JvmField var currentName = ""
}
