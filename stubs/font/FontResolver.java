package font; public class FontResolver {}
