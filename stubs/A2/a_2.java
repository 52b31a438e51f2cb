package A2; public class a_2 {}
