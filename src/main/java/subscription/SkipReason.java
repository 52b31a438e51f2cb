package subscription;

/** 跳过原因 */
public enum SkipReason {
    /** 不支持 */
    Unsupported,
    /** 无效 */
    Invalid
}
