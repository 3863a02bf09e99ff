package common;

import com.ap.apepathasala.data.api.model.ItemData;

/**
 * What the user has picked, shared by the screens: the class, subject, chapter, topic and subtopic;
 * the level the video dashboard's breadcrumbs go back to (type); the names the history and TOEFL
 * screens' back reads.
 */
public final class ItemNames {
    public static ItemData classNames;
    public static ItemData subjectNames;
    public static ItemData chapterNames;
    public static ItemData topicNames;
    public static ItemData subTopicNames;
    public static String type = "";
    public static String currentName = "";
    public static String selectedName = "";
}
