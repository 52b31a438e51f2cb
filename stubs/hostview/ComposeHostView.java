package hostview; public class ComposeHostView {}
