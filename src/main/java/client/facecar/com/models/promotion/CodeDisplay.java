package client.facecar.com.models.promotion;

/**
 * One row of the promotion list: a master code (isMaster) or a user code, with what the row shows
 * and the ids used to find its manifest, its predicate and the code it came from.
 */
public class CodeDisplay {
    public long id;
    public boolean active;
    public boolean isMaster;
    public String code;
    public String description;
    public long endDate;
    public long manifestId;
    public long predicateId;

    public CodeDisplay(long id, boolean active, boolean isMaster, String code, String description, long endDate, long manifestId, long predicateId) {
        this.id = id;
        this.active = active;
        this.isMaster = isMaster;
        this.code = code;
        this.description = description;
        this.endDate = endDate;
        this.manifestId = manifestId;
        this.predicateId = predicateId;
    }
}
