package focus; public class FocusEvents {}
