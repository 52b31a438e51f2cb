package focus; public class FocusTargetNode {}
