package callbacks; public class ComposableRestarter {}
