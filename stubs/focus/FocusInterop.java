package focus; public class FocusInterop {}
