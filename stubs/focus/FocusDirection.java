package focus; public class FocusDirection {}
