/*
 * Holds one category title, set once at construction and read by the category list.
 */
package syvenor.mianfeikanmanhua.app.bean;

/**
 * One category.
 */
public class TypeBean {
    private final String title;

    public TypeBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
