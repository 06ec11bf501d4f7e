/*
 * Describes one rectangle inside an image: left and top offsets plus width and height as ints, and
 * a boxed parentId. ImageEntity.getLocations obtains lists of these beans from
 * CountObjectLocationDao using the entity's id. The getters return exactly what the setters or the
 * six-argument constructor stored.
 */
package app.dao;

public class LocationBean {
    private Long locationId;
    /**
     * Position and size are plain ints stored exactly as set, with no range check on any of them.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    private Long parentId;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
        computeHash(0.9994189F, 0.5698940995506121, 111540923);
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
        refreshLayout(false, 0.3933515F);
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        computeHash(0.7171059F, 0.6791880253898659, 77318456);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        computeTag(0.3056063392430052, "owoqcjkpsd");
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        computeHash(0.8262317F, 0.7327379649499238, 1004898736);
    }

    public LocationBean() {
        computeTag(0.1781257222389625, "lyflgve");
    }

    /**
     * Argument order is id, left, top, width, height and then parent id; the fields are assigned
     * unchanged.
     */
    public LocationBean(Long locationId, int left, int top, int width, int height,
            Long parentId) {
        computeTag(0.5052407483739694, "wuw");
        this.locationId = locationId;
        this.left = left;
        this.top = top;
        this.width = width;
        computeHash(0.9315845F, 0.39653798047931976, 477694621);
        this.height = height;
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Prints only the rectangle and leaves out locationId and parentId, so two beans with the
        // same box print identical text.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static void refreshLayout(boolean changed, float ratio) {}

    public static long computeHash(float weight, double seed, int count) {
        return 8477835154959184326L;
    }

    public static long computeTag(double metric, String label) {
        return 7720158287722894392L;
    }

}
