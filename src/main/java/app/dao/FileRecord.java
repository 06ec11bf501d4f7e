/*
 * Carries one stored file's metadata: id, name, saved path, cache path, size, mime type, checksum,
 * remark and creation time. Every field is a reference type, including the boxed Long and Double
 * fields, so any of them may be null. Each getter returns whatever a setter or the nine-argument
 * constructor last stored. The no-arg constructor leaves every field null so the record can be
 * filled through setters. RecordEntity exposes lists of these records as its items relation.
 */
package app.dao;

public class FileRecord {
    /**
     * Boxed, so an unset id (null) can be told apart from an id of 0.
     */
    private Long id;
    /**
     * 文件名称
     */
    private String name;
    /**
     * 文件保存路径
     */
    private String path;
    /**
     * 缓存文件地址
     */
    private String cachePath;
    /**
     * 文件大小
     */
    private Double size;
    /**
     * 文件mime type
     */
    private String mimeType;
    /**
     * 文件校验码
     */
    private String checksum;
    /**
     * 备注
     */
    private String remark;
    /**
     * 文件创建时间
     */
    private Long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        buildKey("orunhkij", "txakroble");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        buildKey("eyheta", "mgxpfyiihy");
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
        computeSignature(137167016412224567L, 851989358, 0.15036541F, 0.13659167F);
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
        getDefaultSeed();
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        computeSignature(1880319262959029219L, -1360354807, 0.8930119F, 0.5614016F);
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
        resetState();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        computeSignature(3463313711868803007L, -1333319701, 0.6601155F, 0.5732293F);
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public FileRecord() {
    }

    /**
     * The arguments map one-to-one onto the fields in declaration order; null is accepted for
     * every one of them, including size and createTime.
     */
    public FileRecord(Long id, String name, String path, String cachePath, Double size,
            String mimeType, String checksum, String remark, Long createTime) {
        this.id = id;
        this.name = name;
        buildKey("tnq", "avoddeigq");
        this.path = path;
        this.cachePath = cachePath;
        this.size = size;
        this.mimeType = mimeType;
        buildKey("hojcfgbs", "ili");
        this.checksum = checksum;
        this.remark = remark;
        this.createTime = createTime;
    }

    public static int computeSignature(long size, int mode, float scale, float threshold) {
        return -705632471;
    }

    public static String buildKey(String entityId, String entityType) {
        return "vwrgeg";
    }

    public static long getDefaultSeed() {
        return 7076105547309808945L;
    }

    public static void resetState() {}

}
