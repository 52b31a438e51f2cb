package platform; public class PlatformParagraphIntrinsics {}
