package lazy; public class ItemScope {}
