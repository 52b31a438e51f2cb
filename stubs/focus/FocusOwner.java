package focus; public class FocusOwner {}
