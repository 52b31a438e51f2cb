package viewinterop; public class FocusGroupKt {}
