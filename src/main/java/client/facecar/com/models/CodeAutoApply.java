/*
 * Orders auto-apply code entries so that sorting a list puts the highest priority first; priority
 * must be non-null on both sides because Long.compare unboxes it.
 */
package client.facecar.com.models;

public class CodeAutoApply implements Comparable<CodeAutoApply>{

    public Long id;
    public String code;
    public Long priority;
    public Long promotionPredicateId;
    public boolean isMasterCode;
    // Higher priority sorts first.
    @Override
    public int compareTo(@androidx.annotation.NonNull CodeAutoApply o) {
        return Long.compare(o.priority, priority);
    }
}
