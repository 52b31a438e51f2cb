package f0; public class b_2 {}
