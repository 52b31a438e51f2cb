package A2; public class b_2 {}
