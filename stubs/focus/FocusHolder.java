package focus; public class FocusHolder {}
