package focus; public class FocusInvalidationQueue {}
