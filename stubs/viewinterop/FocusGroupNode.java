package viewinterop; public class FocusGroupNode {}
