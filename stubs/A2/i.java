package A2; public class i {}
