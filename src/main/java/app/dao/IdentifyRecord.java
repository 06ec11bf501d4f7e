/*
 * Records one identification event: a boxed key, a primitive timestamp and an int type code.
 * Because recordTime and type are primitives, the no-arg constructor leaves them at 0 rather than
 * null. toString prints all three fields under the label IdentifyRecordDao.
 */
package app.dao;

public class IdentifyRecord {
    /**
     * 主键id
     */
    private Long recordId;
    /**
     * 当时时间
     */
    private long recordTime;
    /**
     * 识别类型
     */
    private int type;

    /**
     * Can return null until an id is assigned, because this field is boxed while the other two are
     * primitives.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        computeHashValue(0.6579139F, "ukygy");
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        computeTimestamp(true, 8778538924062734061L, -6514657686328105694L, 0.22985722051870028);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public IdentifyRecord() {
        computeTimestamp(false, 7801831971828975767L, 6342554814994403786L, 0.9048354211792154);
    }

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        computeKey(-6379416961435286208L, "fathk");
        this.recordTime = recordTime;
        this.type = type;
    }

    public static float computeKey(long x, String y) { return 0.79921335F; }

    public static long computeHashValue(float a, String b) { return 5586277279304740332L; }

    public static void resetCounter() { }

    public static long computeTimestamp(boolean c, long d, long e, double f) { return 3888984485954977230L; }

}
