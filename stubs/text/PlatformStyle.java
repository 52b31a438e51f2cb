package text; public class PlatformStyle {}
