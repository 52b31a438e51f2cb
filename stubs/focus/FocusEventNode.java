package focus; public class FocusEventNode {}
