package restart; public class IntRestarter {}
