/*
 * Mutable holder for one story: a main title plus up to three sections, each a heading and its
 * details text. The three constructors fill one, two or three sections, and any field not passed
 * in stays null, so readers of sections 2 and 3 must allow for null. Setters can overwrite any
 * field after construction.
 */
package apps.solutions.trentonews;

// Data holder or model of the stories
public class StoryModel {

    // Story fields
    private String mainTitle;
    /**
     * Each titleN and detailsN pair forms one section, and the two are set together by the
     * constructors.
     */
    private String title1, details1;
    private String title2, details2;
    private String title3, details3;

    // Getters and setters of all the fields
    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title) {
        this.title1 = title;
    }

    public String getDetails1() {
        return details1;
    }

    public void setDetails1(String details) {
        this.details1 = details;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getDetails2() {
        return details2;
    }

    public void setDetails2(String details2) {
        this.details2 = details2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getDetails3() {
        return details3;
    }

    public void setDetails3(String details3) {
        this.details3 = details3;
    }

    // Constructors for all the news.. here multiple constructors for multi part story and single part story
    public StoryModel(String mainTitle, String title1, String details1) {
        // title2, details2, title3 and details3 stay null with this single-section form.
        this.mainTitle = mainTitle;
        this.title1 = title1;
        this.details1 = details1;
    }

    public StoryModel(String mainTitle, String title1, String details1, String title2, String details2) {
        // title3 and details3 stay null with this two-section form.
        this.mainTitle = mainTitle;
        this.title1 = title1;
        this.details1 = details1;
        this.title2 = title2;
        this.details2 = details2;
    }

    public StoryModel(String mainTitle, String title1, String details1, String title2, String details2, String title3, String details3) {
        this.mainTitle = mainTitle;
        this.title1 = title1;
        this.details1 = details1;
        this.title2 = title2;
        this.details2 = details2;
        this.title3 = title3;
        this.details3 = details3;
    }

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public StoryModel() {
    }
}
