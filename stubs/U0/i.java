package U0; public class i {}
