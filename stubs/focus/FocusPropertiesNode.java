package focus; public class FocusPropertiesNode {}
