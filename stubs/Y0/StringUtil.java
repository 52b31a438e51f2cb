package Y0; public class StringUtil {}
