package text; public class ParagraphIntrinsics {}
