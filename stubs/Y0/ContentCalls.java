package Y0; public class ContentCalls {}
